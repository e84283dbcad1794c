package com.galbeto.girls.online.night.remote;

import unnamed.hp;
import unnamed.u60;

/**
 * Only its type argument, hp, matters; it names the hp bound type.
 */
public final class HttpClientBuilderTypeRef extends u60<hp> {
}
