package com.galbeto.girls.online.night;

import com.android.installreferrer.api.InstallReferrerClient;

import unnamed.TypeCapture;

/**
 * Key type under which the InstallReferrerClient binding is registered.
 */
public final class InstallReferrerType extends TypeCapture<InstallReferrerClient> {
}
