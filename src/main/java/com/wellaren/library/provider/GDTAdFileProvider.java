package com.wellaren.library.provider;

import androidx.core.content.FileProvider;

/**
 * 腾讯优量汇SDK使用的FileProvider.
 */
public class GDTAdFileProvider extends FileProvider {

}
