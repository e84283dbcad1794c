package com.galbeto.girls.online.night.remote;

import unnamed.u60;
import unnamed.w10;

/**
 * Only its type argument, w10, matters; it names the w10 bound type.
 */
public final class OkHttpClientTypeRef extends u60<w10> {
}
