/*
 * Returns a fixed platform target name, so every call to getCurrentTarget yields "neoforge".
 */
package architectury_inject_FishAreCool_common_b548b60c20fd4003857728e6d3e3b923_ab9e6427cd8764816c5f9f58aa143f1b074d39020424c62b2db1cc867469305dFishAreCool1001211devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "neoforge";
    }
}
