/*
 * Gson fills groupId from the group_id key and leaves it empty when the key is absent.
 */
package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

class GroupId {
    @SerializedName("group_id")
    var groupId: String = ""
}
