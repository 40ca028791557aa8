/*
 * Holds an activity's full class name and the simple name used for sorting.
 */
package com.wellaren.library.utils.app

data class CollectedActivityBean(
        val name : String,
        val simpleName : String
)
