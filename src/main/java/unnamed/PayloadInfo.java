/*
 * Holds the decoded fields of a serialized payload. The constructor takes a presence bitmask in
 * which bit 0 marks name, which is required. Bits 1 to 6 mark the optional fields in declaration
 * order, and each field is left null when its bit is clear. For example, discriminator 0b1001
 * keeps name and price and nulls the rest.
 */
package unnamed;

public final class PayloadInfo {

	public static final PayloadInfoFactory Companion = new PayloadInfoFactory();
	public final String name;
	public final String description;
	public final String url;
	public final Double price;
	public final Integer quantity;
	public final Double discount;
	public final Integer stock;

	public PayloadInfo(int discriminator, String name, String description, String url, Double price, Integer quantity, Double discount, Integer stock) {
		// Without bit 0 set, the constructor cannot finish normally.
		if (1 != (discriminator & 1)) {
			Ye0.V(discriminator, 1, PayloadInfoSerializer.INSTANCE.descriptor());
			throw null;
		}
		this.name = name;
		this.description = (discriminator & 2) == 0 ? null : description;
		this.url = (discriminator & 4) == 0 ? null : url;
		this.price = (discriminator & 8) == 0 ? null : price;
		this.quantity = (discriminator & 0x10) == 0 ? null : quantity;
		this.discount = (discriminator & 0x20) == 0 ? null : discount;
		this.stock = (discriminator & 0x40) == 0 ? null : stock;
	}
}
