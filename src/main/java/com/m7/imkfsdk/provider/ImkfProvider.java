/*
 * Reuses FileProvider unchanged under its own class name, so it can be declared as a provider of
 * its own.
 */
package com.m7.imkfsdk.provider;

import androidx.core.content.FileProvider;

public class ImkfProvider extends FileProvider {
}
