package com.galbeto.girls.online.night.remote;

import unnamed.u60;
import unnamed.w10;

/**
 * Only its type argument, w10, matters; it keys the w10 binding.
 */
public final class OkHttpClientTypeToken extends u60<w10> {
}
