/*
 * Parcelable creator for TagFigureHandler. Its instances come from the Parcel constructor, so they
 * carry no state.
 */
package com.wellaren.iyoursuv.utils.handler;

import android.os.Parcel;
import android.os.Parcelable;

final class TagFigureHandlerCreator implements Parcelable.Creator<TagFigureHandler>{

	@Override
	public TagFigureHandler createFromParcel(Parcel source) {
		return new TagFigureHandler(source);
	}

	@Override
	public TagFigureHandler[] newArray(int size) {
		return new TagFigureHandler[size];
	}
	
}
