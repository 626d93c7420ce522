/*
 * Holds URL pattern strings for one content source and an extra key/value map. No code in the
 * class assigns them, so each getter returns null until the fields are filled from outside.
 */
package com.code.domain.app.model;

import java.util.HashMap;

public final class ContentPattern {
	private String patDirUrl;
	private HashMap<String, String> patExtra;
	private String patPostId;
	private String patShortUrl;
	private String patSupportUrl;

	public final String getPatDirUrl() {
		return this.patDirUrl;
	}

	public final HashMap<String, String> getPatExtra() {
		return this.patExtra;
	}

	public final String getPatPostId() {
		return this.patPostId;
	}

	public final String getPatShortUrl() {
		return this.patShortUrl;
	}

	public final String getPatSupportUrl() {
		return this.patSupportUrl;
	}

}
