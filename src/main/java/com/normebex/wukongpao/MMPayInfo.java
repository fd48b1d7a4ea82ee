/*
 * Holds one in-app product: the game's item id, the billing pay code, a repeat flag and a price.
 * MMSDKHelper.getPayInfo builds it, and the helper reads it back when ordering and when reporting
 * to analytics.
 */
package com.normebex.wukongpao;

class MMPayInfo {
	
	private int iap;
    private String payCode;
	private boolean repeat;
	private int price;
	
	public MMPayInfo(int iap, String payCode , boolean repeat, int price)
	{
		this.iap = iap;
		this.payCode = payCode;
		this.repeat = repeat;
		this.price = price;
	}
	
    /**
     * Zero-pads the id to three digits for analytics, so 7 gives "007" and 10 gives "010". Ids of
     * 100 or more pass through unchanged.
     */
    public String getUmengPayCode() {
    	String ret = ""+iap;
    	if ( ret.length() == 1 ) //1
    		ret = "00"+ret;		 //001
    	else if ( ret.length() == 2)//10
    		ret = "0"+ret;		 //010
    	
    	return ret;
    }
	
    /**
     * Prefixes the padded id, so id 3 gives "PAY003".
     */
    public String getUmengBeginPayCode() {
    	return "PAY" + getUmengPayCode();
    }
    
	public int getIap() {
		return iap;
	}
	
	public void setIap(int iap) {
		this.iap = iap;
	}
	
    public String getPayCode() {
		return payCode;
	}
    
	public void setPayCode(String payCode) {
		this.payCode = payCode;
	}
	
	public boolean getRepeat() {
		return repeat;
	}
	
	public void setRepeat(boolean repeat) {
		this.repeat = repeat;
	}
	
	public int getPrice() {
		return price;
	}
	
	public void setPrice(int price) {
		this.price = price;
	}
}
