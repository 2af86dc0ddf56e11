/*
 * An empty FileProvider subclass; all file-sharing behaviour comes from the androidx parent.
 */
package com.zalrovo.mall.provider;

import androidx.core.content.FileProvider;

public class WxFileProvider extends FileProvider {
}
