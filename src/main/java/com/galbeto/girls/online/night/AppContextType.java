/*
 * Type token for Context, keeping the generic argument that erasure would drop.
 */
package com.galbeto.girls.online.night;

import android.content.Context;

import org.kodein.di.TypeReference;

public final class AppContextType extends TypeReference<Context> {
}
