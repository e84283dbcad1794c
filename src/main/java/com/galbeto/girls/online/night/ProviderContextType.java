/*
 * Type token naming Context as the type a provider creates.
 */
package com.galbeto.girls.online.night;

import android.content.Context;

import org.kodein.di.TypeReference;

public final class ProviderContextType extends TypeReference<Context> {
}
