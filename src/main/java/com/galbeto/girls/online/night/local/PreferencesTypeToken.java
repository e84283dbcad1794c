/*
 * Type reference keying the Preferences binding in PreferencesModuleInit.
 */
package com.galbeto.girls.online.night.local;

import org.kodein.di.TypeReference;

public final class PreferencesTypeToken extends TypeReference<Preferences> {
}
