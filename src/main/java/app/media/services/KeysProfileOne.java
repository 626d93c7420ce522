/*
 * Supplies one fixed set of the four ServiceKeys strings as compile-time literals. getPayload and
 * getIv return long encoded strings, and the primary and secondary getters return empty strings.
 * No state is held, so every call returns the same value and instances are interchangeable.
 */
package app.media.services;

public final class KeysProfileOne implements ServiceKeys {

    /**
     * This profile leaves the primary key empty and carries its long string in getPayload, the
     * reverse of KeysProfileTwo.
     */
    @Override
    public String getPrimaryKey() {
        return "";
    }

    @Override
    public String getPayload() {
        // Returned verbatim on every call; nothing in this class decodes, validates or caches the
        // string, so any interpretation happens wherever ServiceKeys is consumed.
        return "HvdNwHPvLiqIUVD3OVef4fTyLUSXYnCQVN4e6V0DyG4jfTIdVLspFR+1C8tkC7G5JRzP/b8h6aq2kq668Xo9xjDRVp0uxWPoE1/6HS7s5Bnts5fGERJTF7DcVgv1FbVRy2MXWuFeBzqEe0z0Daja0Qf0C0WTi1J5MQ7yHDiPSDDX4uG/NOZFDA9NltkH2plkGBc9FB4Tx/OTXbJL/xpQJfvnQlY0OUhXEcgNgx6TJcr+lcksKq1+bmcOWkKIwI/8oC81hm1GXDz2sLekn2OcgFWMzBN9RbclSdK3jMdC55oIlAGvLyXLGfoL1BAiUboTT72KVL/JLxXix33j30W22UAWsSbc/NBgk/OlJ68e5pubyO+XvBeWz+DJJR0xQbJWhfns0v1sB5n3xGzn+8SdfvVMMZciH9wYD34dGAHy6aQtzr68Eoa/h1o99dlf+oY/vrCgJnC0odcLCSgvKrDWDQlHRNithJD+dLoucXBsOjP+f6bx2WiM8IexlNtS87GAq4ciKDwv2e8LQ+QVBhccUDKgNWs0Cda8d1hs+N8ZWbPHvccRhLQA+761Loz8qEDEuCgfdzLXkLcyLnkZLmXKv2SOHrAJhrLOrgad7921Y8cWgZcntosm8wn5dOAa0vGNOKgXrVF+xTleyWCPgWsNuMuatRxVxO4Hkyo20cXhUNbEiuxfU8jGtsYofhX1woZyq2I2DC7rPD/1CqFA4Rs/6hfo2Q2AV+dKiK64YXcXsMFvrtgLSnoJ41j5vEJ1n6ddZb4CB0cbtS4qr9NYhcHRcbZxNyEL56SH7B/VtpOctJA3KghxEARrHHpjXNKkeMjHp3J7Wngs0yL+8K7gPCkUTP2rW88KVZnwIbcqYi34z7vL26slIxe9Up/o4JAQRIVOL6Qhwbg0qqrk4XtXTe6K7upSR1LmgEI3X3sRJt2d6llU333Yf/PeAkZWKjuAShPsNezTIIlMH7Q4fInkPNV3BGrRcTAI9QA3m8p5wrmsB2FyU3tnKBi9m2d4mftR1RSBxb0k96tkHaBeNKNpeUNDOz1rODK/FolSxLgY9Eq0kdHylQb9pA148V16IIdK1KQ8SEnizt5hzAv5usoDOz0fJ47jDWhvBzWim+vJkXH7d/N5KLGSfK0MaWVYfwJgxqCEg6+/pOL4uu27/xFBlZOL0fzSl99Qy5azWqEHr2TbG0yJfiEfNwHKfvYUDVUdDZBfZdH76TMAIcBUXFk5eQTrQhSfDNW7XXq9uyFec3jMGkId0VaQrPd/heXsy/luPfYwUWUgVmfq5h0UUCU3DWzXG+DHZfbFWWSYORTMPrEODuBrR4AkBWmFiIC2w+ziFFikTQiDf8qhJ1YlynT0XM8uPaKCjs543aMA7+i8Jux3uElV8s2E5vZof8kMJVHEDJwEkf21UCg/GUDzMVHdTlafJg==";
    }

    @Override
    public String getSecondaryKey() {
        return "";
    }

    @Override
    public String getIv() {
        // This literal is identical to the one returned by KeysProfileTwo.getIv, so both profiles
        // hand out the same IV value.
        return "2c1G84s+lRHnvBlTVeHSnf9NeHr+VzsokQFHwZTdKn8=";
    }
}
