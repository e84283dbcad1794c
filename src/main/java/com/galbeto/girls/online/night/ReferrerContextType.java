/*
 * Type token used to look up the bound Context at retrieval.
 */
package com.galbeto.girls.online.night;

import android.content.Context;

import org.kodein.di.TypeReference;

public final class ReferrerContextType extends TypeReference<Context> {
}
