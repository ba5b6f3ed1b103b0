// Stand-in for the Amap (AutoNavi) search SDK (com.amap.api.services; the served com.amap.api:search asks Amap's servers): the answer to a forward geocoding
// request, which the app never makes.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
