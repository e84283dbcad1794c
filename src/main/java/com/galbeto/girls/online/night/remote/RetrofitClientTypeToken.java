package com.galbeto.girls.online.night.remote;

import unnamed.hp;
import unnamed.u60;

/**
 * Only its type argument, hp, matters; it looks up the hp binding.
 */
public final class RetrofitClientTypeToken extends u60<hp> {
}
