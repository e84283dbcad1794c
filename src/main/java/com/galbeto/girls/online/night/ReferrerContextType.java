package com.galbeto.girls.online.night;

import android.content.Context;

import unnamed.TypeCapture;

/**
 * Context lookup key the referrer factory uses to resolve its builder's context.
 */
public final class ReferrerContextType extends TypeCapture<Context> {
}
