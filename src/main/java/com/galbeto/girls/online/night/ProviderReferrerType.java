/*
 * Type token naming InstallReferrerClient as the type its provider creates.
 */
package com.galbeto.girls.online.night;

import com.android.installreferrer.api.InstallReferrerClient;

import org.kodein.di.TypeReference;

public final class ProviderReferrerType extends TypeReference<InstallReferrerClient> {
}
