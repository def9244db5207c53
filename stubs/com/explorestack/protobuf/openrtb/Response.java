// Stand-in for BidMachine's OpenRTB protobuf Response message (not served): seat bids and bids
// keeping the fields they are built with.
package com.explorestack.protobuf.openrtb;

public final class Response {
    private Response() {
    }

    public static final class Seatbid {
        private final String seat;

        public Seatbid(String seat) {
            this.seat = seat;
        }

        public String getSeat() {
            return seat;
        }

        public static final class Bid {
            private final String id;
            private final double price;
            private final String deal;
            private final String cid;

            /**
             * Protobuf messages come from builders and never give null strings; here the
             * constructor keeps whatever it is given.
             */
            public Bid(String id, double price, String deal, String cid) {
                this.id = id;
                this.price = price;
                this.deal = deal;
                this.cid = cid;
            }

            public String getId() { return id; }
            public double getPrice() { return price; }
            public String getDeal() { return deal; }
            public String getCid() { return cid; }
        }
    }
}
