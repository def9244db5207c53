package adform

/** One form (renderer) an ad element loads and shows. */
interface AdForm
