package com.galbeto.girls.online.night;

import android.content.Context;

import unnamed.TypeCapture;

/**
 * Key type for the Context binding. The subclass keeps Context as a runtime type argument.
 */
public final class AppContextType extends TypeCapture<Context> {
}
