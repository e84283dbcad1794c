package com.galbeto.girls.online.night.remote;

import unnamed.u60;

/**
 * Only its type argument, ApiService, matters; it names the bound type.
 */
public final class ApiTypeRef extends u60<ApiService> {
}
