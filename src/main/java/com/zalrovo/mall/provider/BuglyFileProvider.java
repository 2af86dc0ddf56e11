/*
 * A FileProvider subclass that adds nothing; all of its behaviour is inherited.
 */
package com.zalrovo.mall.provider;

import androidx.core.content.FileProvider;

public class BuglyFileProvider extends FileProvider {
}
