/*
 * Carries a car id and a signature string as a request body under the keys "car_id" and
 * "signature". The constructor fills both values, and the setters can replace either one
 * afterward.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class SharePosterRequest {
    
    @SerializedName("car_id")
    public int carId;

    @SerializedName("signature")
    public String signature;

	public SharePosterRequest(int carId, String signature) {
		super();
		this.carId = carId;
		this.signature = signature;
	}

	public int getCarId() {
		return carId;
	}

	public String getSignature() {
		return signature;
	}

	public void setCarId(int carId) {
		this.carId = carId;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}}
