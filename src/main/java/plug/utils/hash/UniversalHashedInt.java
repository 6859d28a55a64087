package plug.utils.hash;

/**
 * An int key hashed as ((a * id + b) mod p) mod m; the parameters are shared by all keys.
 */
public class UniversalHashedInt {

	/**
	 * Shared by every key, so changing one rehashes keys already in hash sets; p and m must be
	 * nonzero.
	 */
	public static int a;
	public static int b;
	public static int p;
	public static int m;

	final int id;

	public UniversalHashedInt(int id) {
		this.id = id;
	}

	/**
	 * With a=3, b=2, p=7, m=4, id 5 hashes to 17 mod 7 = 3.
	 */
	@Override
	public int hashCode() {
		// Computed in long so that a * id cannot overflow; floorMod keeps it non-negative.
		return (int) (Math.floorMod((long) a * id + b, (long) p) % m);
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof UniversalHashedInt && ((UniversalHashedInt) other).id == id;
	}

}
