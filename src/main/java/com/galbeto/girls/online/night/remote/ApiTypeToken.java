/*
 * Type reference keying the ApiService binding in RemoteModuleInit.
 */
package com.galbeto.girls.online.night.remote;

import org.kodein.di.TypeReference;

public final class ApiTypeToken extends TypeReference<ApiService> {
}
