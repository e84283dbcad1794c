/*
 * Type reference naming ApiService as the Singleton's created type.
 */
package com.galbeto.girls.online.night.remote;

import org.kodein.di.TypeReference;

public final class ApiTypeRef extends TypeReference<ApiService> {
}
