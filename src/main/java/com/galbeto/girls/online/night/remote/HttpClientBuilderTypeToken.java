package com.galbeto.girls.online.night.remote;

import unnamed.hp;
import unnamed.u60;

/**
 * Only its type argument, hp, matters; it keys the hp binding.
 */
public final class HttpClientBuilderTypeToken extends u60<hp> {
}
