package com.galbeto.girls.online.night;

import com.galbeto.girls.online.night.remote.ApiService;

import unnamed.TypeCapture;

/**
 * Key type that resolves the ApiService binding for PushWorker.
 */
public final class ServerType extends TypeCapture<ApiService> {
}
