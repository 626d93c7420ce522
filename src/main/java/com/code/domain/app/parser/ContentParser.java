package com.code.domain.app.parser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The decrypted form of a {@code ContentSelector}: the scripts that a web view runs on a post's
 * page (ws, and wsjn for page events), the resource patterns it watches (wr), the resource names
 * it blocks (bl, bljn), the URL replacements (cv, and cvEx per variant such as "audio_only"), the
 * page events that trigger wsjn (jnpes) and the delays before injection.
 */
public final class ContentParser {
    public String parser = "";
    public String ws = "";
    public String wsjn;
    public List<String> bl = new ArrayList<>();
    public List<String> bljn = new ArrayList<>();
    public List<String> wr = new ArrayList<>();
    public Map<String, String> cv = new HashMap<>();
    public Map<String, Map<String, String>> cvEx = new HashMap<>();
    public boolean useWspe;
    public boolean useWsjnpe;
    public List<String> jnpes;
    public boolean useUapc;
    public boolean allowAds;
    public Long wsDla;
    public Long wsjnDla;
    public Boolean vidato;

    public void setParser(String parser) {
        this.parser = parser;
    }

    public void setWs(String ws) {
        this.ws = ws;
    }

    public void setWsjn(String wsjn) {
        this.wsjn = wsjn;
    }

    public void setBl(List<String> bl) {
        this.bl = bl;
    }

    public void setBljn(List<String> bljn) {
        this.bljn = bljn;
    }

    public void setWr(List<String> wr) {
        this.wr = wr;
    }

    public void setCv(Map<String, String> cv) {
        this.cv = cv;
    }

    public void setCvEx(Map<String, Map<String, String>> cvEx) {
        this.cvEx = cvEx;
    }

    public void setUseWspe(boolean useWspe) {
        this.useWspe = useWspe;
    }

    public void setUseWsjnpe(boolean useWsjnpe) {
        this.useWsjnpe = useWsjnpe;
    }

    public void setJnpes(List<String> jnpes) {
        this.jnpes = jnpes;
    }

    public void setUseUapc(boolean useUapc) {
        this.useUapc = useUapc;
    }

    public void setAllowAds(boolean allowAds) {
        this.allowAds = allowAds;
    }

    public void setWsDla(Long wsDla) {
        this.wsDla = wsDla;
    }

    public void setWsjnDla(Long wsjnDla) {
        this.wsjnDla = wsjnDla;
    }

    public void setVidato(Boolean vidato) {
        this.vidato = vidato;
    }
}
