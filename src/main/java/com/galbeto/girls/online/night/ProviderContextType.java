package com.galbeto.girls.online.night;

import android.content.Context;

import unnamed.TypeCapture;

/**
 * Declares Context as the type the application-context provider creates.
 */
public final class ProviderContextType extends TypeCapture<Context> {
}
