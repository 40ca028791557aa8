package com.wellaren.library.provider;

import androidx.core.content.FileProvider;

/**
 * 应用自身使用的FileProvider.
 */
public class XYFileProvider extends FileProvider {

}
