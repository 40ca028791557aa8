/*
 * Wraps a single poster number string, which Gson writes under "poster_no". A null passed to the
 * constructor is stored as it is.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class ShareLikePosterRequest {
    
   @SerializedName("poster_no")
   public String posterNo;

	public ShareLikePosterRequest(String posterNo) {
		super();
		this.posterNo = posterNo;
	}

	public String getPosterNo() {
		return posterNo;
	}

	public void setPosterNo(String posterNo) {
		this.posterNo = posterNo;
	}

   
}
