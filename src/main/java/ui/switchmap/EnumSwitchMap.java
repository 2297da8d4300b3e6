/*
 * Builds, once at class load, a table from enum ordinal to a small case number, sized by
 * EnumHelper.values(6). Ordinals 4, 2, 3, 5 and 1 map to 1 through 5 in that order. Every other
 * ordinal, including 0, stays 0.
 */
package ui.switchmap;

import enums.EnumHelper;

public abstract class EnumSwitchMap
{

    public static final int[] ordinalMap;

    static 
    {
        // The array needs at least six entries. A shorter one makes the ordinalMap[5] store throw
        // ArrayIndexOutOfBoundsException, which no block catches, so class initialization fails.
        ordinalMap = new int[EnumHelper.values(6).length];
        try
        {
            ordinalMap[4] = 1;
        }
        catch(NoSuchFieldError ignored) { }
        try
        {
            ordinalMap[2] = 2;
        }
        catch(NoSuchFieldError ignored) { }
        try
        {
            ordinalMap[3] = 3;
        }
        catch(NoSuchFieldError ignored) { }
        try
        {
            ordinalMap[5] = 4;
        }
        catch(NoSuchFieldError ignored) { }
        try
        {
            ordinalMap[1] = 5;
        }
        catch(NoSuchFieldError ignored) { }
    }

}
