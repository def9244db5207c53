package adinfo

/** What an ad element knows of an ad before it shows it. */
interface AdInfo
