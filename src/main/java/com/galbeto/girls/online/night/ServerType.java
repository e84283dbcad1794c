/*
 * Type token for ApiService, through which PushWorker retrieves its server client.
 */
package com.galbeto.girls.online.night;

import com.galbeto.girls.online.night.remote.ApiService;

import org.kodein.di.TypeReference;

public final class ServerType extends TypeReference<ApiService> {
}
