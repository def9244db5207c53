package crypto

/** Marks that a cipher role (8 decrypt, 9 encrypt) was set up. */
class CipherTag(@JvmField val kind: Int)
