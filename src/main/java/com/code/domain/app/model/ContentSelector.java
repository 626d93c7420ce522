/*
 * Settings bundle for one content source: several string settings, two string lists, optional Long
 * delays, a ContentPattern, login info and flags. The constructor makes parser, ws, wr and cv
 * empty strings and bl and bljn empty lists, so those read back non-null by default. cvEx, wsjn,
 * jnpes, pat, rlgnInfo, the Long fields and vidato start null. Setters exist only for some fields;
 * the rest are read-only here.
 */
package com.code.domain.app.model;

import java.util.ArrayList;
import java.util.List;

public final class ContentSelector {
	private boolean allowAds;
	private ArrayList<String> bl;
	private ArrayList<String> bljn;
	private String cv;
	private String cvEx;
	private boolean dlHl;
	private List<String> jnpes;
	private String parser;
	private ContentPattern pat;
	private String repostAppName;
	private String repostAppPkg;
	private String repostAppPkgLite;
	private String repostIntent;
	private String rlgnIf;
	private RequireLoginInfo rlgnInfo;
	private boolean rlgnfc;
	private boolean useUAPC;
	private boolean useWSJNPE;
	private boolean useWSPE;
	/**
	 * Boxed, so null stays distinct from false; getVidato can return null and unboxing it would
	 * throw.
	 */
	private Boolean vidato;
	private String wsjn;
	/**
	 * Boxed Long; null means no value was given and is distinct from 0.
	 */
	private Long wsjnDla;
	private String wr;
	private String ws;
	private Long wsDla;

	/**
	 * useWSPE, useWSJNPE and useUAPC default to true, while allowAds, dlHl and rlgnfc stay false.
	 */
	public ContentSelector() {
		this.parser = "";
		this.ws = "";
		this.useWSPE = true;
		this.useWSJNPE = true;
		this.wr = "";
		this.bl = new ArrayList<>();
		this.bljn = new ArrayList<>();
		this.cv = "";
		this.useUAPC = true;
	}

	/**
	 * Accepts null, which replaces the empty-string default, so getCv can return null after this
	 * call.
	 */
	public final void setCv(String cv) {
		this.cv = cv;
	}

	public final void setCvEx(String cvEx) {
		this.cvEx = cvEx;
	}

	public final void setParser(String parser) {
		this.parser = parser;
	}

	public final void setRlgnInfo(RequireLoginInfo rlgnInfo) {
		this.rlgnInfo = rlgnInfo;
	}

	public final void setUseUAPC(boolean useUAPC) {
		this.useUAPC = useUAPC;
	}

	public final void setWr(String wr) {
		this.wr = wr;
	}

	/**
	 * Like setCv, a null argument overwrites the empty-string default.
	 */
	public final void setWs(String ws) {
		this.ws = ws;
	}

	public final void setWsjn(String wsjn) {
		this.wsjn = wsjn;
	}

	public final boolean isAllowAds() {
		return this.allowAds;
	}

	public final ArrayList<String> getBl() {
		return this.bl;
	}

	public final ArrayList<String> getBljn() {
		return this.bljn;
	}

	public final String getCv() {
		return this.cv;
	}

	public final String getCvEx() {
		return this.cvEx;
	}

	public final boolean isDlHl() {
		return this.dlHl;
	}

	/**
	 * Null unless filled from outside; the constructor does not create this list.
	 */
	public final List<String> getJnpes() {
		return this.jnpes;
	}

	public final String getParser() {
		return this.parser;
	}

	public final ContentPattern getPat() {
		return this.pat;
	}

	public final String getRepostAppName() {
		return this.repostAppName;
	}

	public final String getRepostAppPkg() {
		return this.repostAppPkg;
	}

	public final String getRepostAppPkgLite() {
		return this.repostAppPkgLite;
	}

	public final String getRepostIntent() {
		return this.repostIntent;
	}

	public final String getRlgnIf() {
		return this.rlgnIf;
	}

	public final RequireLoginInfo getRlgnInfo() {
		return this.rlgnInfo;
	}

	public final boolean isRlgnfc() {
		return this.rlgnfc;
	}

	public final boolean isUseUAPC() {
		return this.useUAPC;
	}

	public final boolean isUseWSJNPE() {
		return this.useWSJNPE;
	}

	public final boolean isUseWSPE() {
		return this.useWSPE;
	}

	public final Boolean getVidato() {
		return this.vidato;
	}

	public final String getWr() {
		return this.wr;
	}

	public final String getWs() {
		return this.ws;
	}

	/**
	 * Returns null when no delay was given; unboxing it without a check would throw.
	 */
	public final Long getWsDla() {
		return this.wsDla;
	}

	public final String getWsjn() {
		return this.wsjn;
	}

	public final Long getWsjnDla() {
		return this.wsjnDla;
	}

	public final void setAllowAds(boolean allowAds) {
		this.allowAds = allowAds;
	}
}
