package delivery.inquiry;

/**
 * Marks the delivery-inquiry rows' holders; a row's values sit in its valueMap under "Enum_*" keys.
 */
public interface DeliveryInquiryKeys {
}
