/*
 * Type token whose Context argument lets PreferencesFactory look up the bound Context.
 */
package com.galbeto.girls.online.night.local;

import android.content.Context;

import org.kodein.di.TypeReference;

public final class ContextTypeToken extends TypeReference<Context> {
}
