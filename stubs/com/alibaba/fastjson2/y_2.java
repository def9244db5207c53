package com.alibaba.fastjson2;

/**
 * Stand-in: the shrunk name of fastjson2's JSONWriter.Feature. The code only passes empty arrays;
 * a constant is handed on to the JSONWriter.Feature of the same name (see a.d).
 */
public enum y_2 {
}
