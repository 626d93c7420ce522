/*
 * Exposes one static array of 27 integer IDs in strictly ascending order; the class has no methods
 * and no other state.
 */
package app.cast;

// 属性资源 ID 数组。
public final class ThemeAttrIds {

  public static final int[] themeAttrIds = {
    2130968719,
    2130968720,
    2130968721,
    2130968722,
    2130968723,
    2130968724,
    2130968725,
    2130968729,
    2130968732,
    2130968733,
    2130968734,
    2130968735,
    2130968739,
    2130968744,
    2130968747,
    2130968748,
    2130968749,
    2130968751,
    2130968752,
    2130968753,
    2130968754,
    2130968755,
    2130968756,
    2130968757,
    2130968759,
    2130968760,
    2130968761
  };
}
