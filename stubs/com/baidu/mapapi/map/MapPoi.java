// Stand-in for Baidu's map SDK: a point of interest on the base map (this plain map has none).
package com.baidu.mapapi.map;

public class MapPoi {
}
