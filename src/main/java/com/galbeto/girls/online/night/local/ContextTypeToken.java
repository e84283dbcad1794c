package com.galbeto.girls.online.night.local;

import android.content.Context;

import unnamed.u60;

/**
 * Only its type argument, Context, matters; it keys the Context lookup.
 */
public final class ContextTypeToken extends u60<Context> {
}
