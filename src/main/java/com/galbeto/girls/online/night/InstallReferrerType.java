/*
 * Type token keeping InstallReferrerClient at runtime as an injector binding key.
 */
package com.galbeto.girls.online.night;

import com.android.installreferrer.api.InstallReferrerClient;

import org.kodein.di.TypeReference;

public final class InstallReferrerType extends TypeReference<InstallReferrerClient> {
}
