package app.vendor.client.ads.api.events;

public class AdEvent {
}
