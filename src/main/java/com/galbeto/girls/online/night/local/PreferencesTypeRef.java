/*
 * Type reference naming Preferences as the Provider's created type.
 */
package com.galbeto.girls.online.night.local;

import org.kodein.di.TypeReference;

public final class PreferencesTypeRef extends TypeReference<Preferences> {
}
