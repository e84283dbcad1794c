package com.galbeto.girls.online.night.remote;

import unnamed.u60;

/**
 * Only its type argument, ApiService, matters; it keys the ApiService binding.
 */
public final class ApiTypeToken extends u60<ApiService> {
}
