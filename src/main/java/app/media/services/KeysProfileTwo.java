/*
 * Supplies a second fixed set of the four ServiceKeys strings as literals, with no fields or
 * state. Its long encoded string comes from getPrimaryKey while getPayload and getSecondaryKey are
 * empty, the opposite layout to KeysProfileOne. Code that accepts either profile must therefore
 * check which getter actually holds the data rather than assume one slot.
 */
package app.media.services;

/**
 * Because ServiceKeys extends MediaStoreApi, an instance of this class can also be passed wherever
 * a MediaStoreApi is expected.
 */
public final class KeysProfileTwo implements ServiceKeys {
    @Override
    public String getPrimaryKey() {
        // Returned verbatim on every call; nothing here decodes or checks it.
        return "HvdNwHPvLiqIUVD3OVef4fTyLUSXYnCQVN4e6V0DyG5Y/cd8HL4RfnaMCAtgB1FKtLxfYt8sZb02mdaRx9QKMQlGOyZSOtudWcVWUVGyAApZCgwF4r/8q6pqJaq/Hj96plAfu8NqFXXvq1LK9I+836Ivq4UYl1xSPi53lzK/865h65aezWinfGirh0hshNuwMiNoozXuQ/JO10bES4hVEw5GGyRtn7nAuDbglwRXXmaB87KnLREZguAcGbjcY00+5q5zATh6gHRYWinF3HOhKfh2F7cJPgWPaNfw/VE5AynIU8DpA1RGovb1UJ/Ozn+pSOt1jl0/pFCExxTtHC2tgauYmtfbvzQWC4ktXSP//vCIVyHvlVlWh/MTwoH8SImZNYCP8llwWUHCX20+7gvXMnvwcXHuyU6Enca040QB7AiAHHgfJHFS3Wd4gvEE7ejRimxuVmRz+GpX1CBQoG2QpUdOYXbUqFPhbCyl7A7rlsC/h5+0wwFBqn9AUBUvAOmUAzMyzS+n2GrEGiwClcWWq59gRJbCI7Hxysvq0qsoI/YSS3k/9q8ZNlZIypJVM9jjVa4KCLp+MJglgjfhVD6WxKon15Ea2IcDDQpyRTFRLBXskIZD3mI3KlHJdgzjWZAPrwP0qFKv8H0n1LQERUzo+EpsggD8mvymjE2ZKc8i6dFMgAkvxD1aMI1OnRcdCQcXbFGi0w3Dsx4Lry3EMlBMo+VUFwxh9418BOXvePA8FfvX3sNp+sYB+oLPA0rT/MmPJ8KQV2mh5QO1Ws6QhQK+qd2TJzB/LB8JkrnSdys6gDvf4fkucA+caipaktwllVb0Hr7kSad2cNE/Xyws76YSwT5MnJGJyj413t5Gw1mesCz7c8SY6kPM/F2EyTSm4zlS4sRnT+FQspg+tx7CF9Ue41p1Mt0+lCSNOek9DBnojRp5I90XfJhvN3qkkuxeISXK8Tfe+y/QPovmZ+8RyZ6l4avZbmITgWHRBdrLZLNpaYPrMVEWr7wzq4KfFnVlSPa9TGiVXC8BvwM9+tFQmjigw1l3X9o6l39jFv5vH4ne7g/0QYf0CraqkjsMO0GtmLFL4e0nD4WgFqnf1aBKJmBkHXIjrhfTpBJ4RitlB2UISe0qTXlNgcJ5mUQytU4iaue1UtDvi4dWoUXFQ2gAKgsr5E89inBhnLpdGbvokpOJ7qw1izKY2nfF8m89HO9mFpebr+QHSV/sn6dQ1jWpVwCCK3HcpvZWctNeSd3HT85PDue0Z/Z/Wj3fLh/Z/QFLba7zJJGbWvx8jwHrMzNjG2pNEpT8LGnYkeqDt4wwSBw3VXZV+x80M/RyrR4v2Jd4RvMirbSEUp/kAc2XjdmVRHQwPtI+ml1qkpWZdGj7JOSS4Y6q8o0znR4AukB8T1sICvuxBSRsLlqShlNROj3bldF3WT2FrYKkVzx5LPmbv9/yvoygWrGpR9eW43WhNgyRhs+hZBF7Jj9l1RbrN2Juntaz9h40vNP6s/KmusQWHV0QqL0vg/0ST886MKrZjP8v/5hEaftYaQH+dsIfjP7L6B9FdWJhvKWgkHiCe6CW+Evjddr3UKPC0PVzP0Su6IGNnr3xTFvMWFOD5N6cxkCmKtzyP9q8lODNEGiSlWUc8u8RtR+HovxP5UVHUih4y6M6jRLwrD46N/BVXjPe/w6S7+K0VgyQv6wwL+FyhCWTl9T+BxZfQR+hLHvKl3wSbAmzxSb9fSATXNW4KWTtCIjirMAPoaVThPr64ZhMTiX619ln2hkz8bPn/e5pX/fupTbl381H9l9iE1bsc9a7m8E92zSgFuCF+D5M/IRKROm9mmGt4NfAOA+etLTBISTKtElpMiCXDGlvbVZwBvIz4IkY+7B7402T2TlZVX5TFhT0ENWFbbndPPaMuKq/Aaftm7PEwRiiypDGT0eHJbELd7s9voUr01HiuarxIuznqYThf9mchdpSzmnH2cNfQ116UKE9EUKADtn7tgSXY2kM+qv0Mgk2pS2hpc9khwcVKIKVV2ndykcZ1MDDZA9UklEDrFyMLRD/";
    }

    @Override
    public String getPayload() {
        return "";
    }

    @Override
    public String getSecondaryKey() {
        return "";
    }

    @Override
    public String getIv() {
        // Same IV literal as KeysProfileOne.getIv, so switching profiles changes the primary key
        // and payload but not this value.
        return "2c1G84s+lRHnvBlTVeHSnf9NeHr+VzsokQFHwZTdKn8=";
    }
}
