/*
 * Converts a generic on-sale items request into a Taobao on-sale listing query, then turns the
 * Taobao page back into generic items. parseRequest must run first, because it stores the channel
 * whose app key, secret and session the helper calls read. For each listed item, parseResponse
 * makes three more gateway calls: getImgs for images, getOnlygoods for the full detail and
 * description, and getTaobaoSkus for SKUs. The SKU specs are then merged into one item-level spec,
 * and items without SKUs get a default SKU instead.
 */
package com.ec.sdk.taobao.item;

import com.ec.api.CloudShopsChannel;
import com.ec.api.CloudShopsException;
import com.ec.api.CloudShopsRequest;
import com.ec.api.item.domain.Item;
import com.ec.api.item.domain.ItemImg;
import com.ec.api.item.domain.Sku;
import com.ec.api.item.request.ItemsOnsaleGetRequest;
import com.ec.api.item.response.ItemsOnsaleGetResponse;
import com.ec.sdk.taobao.parser.TaobaoParser;
import com.ec.sdk.taobao.utils.TaobaoUtils;
import com.ec.util.StringUtils;
import com.taobao.api.ApiException;
import com.taobao.api.DefaultTaobaoClient;
import com.taobao.api.TaobaoClient;
import com.taobao.api.TaobaoRequest;
import com.taobao.api.TaobaoResponse;
import com.taobao.api.request.ItemGetRequest;
import com.taobao.api.request.ItemSkusGetRequest;
import com.taobao.api.response.ItemGetResponse;
import com.taobao.api.response.ItemSkusGetResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.tapestry5.json.JSONArray;
import org.apache.tapestry5.json.JSONObject;

public class TBItemsOnsaleParser implements TaobaoParser<ItemsOnsaleGetResponse> {

	/**
	 * Set by parseRequest and read by every helper that builds its own Taobao client, so it is
	 * null until parseRequest has run.
	 */
	private CloudShopsChannel channel;
	
	/**
	 * Pattern used for the list, delist and modified times written into items.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	
	@Override
	public TaobaoRequest<?> parseRequest(CloudShopsRequest<ItemsOnsaleGetResponse> request, CloudShopsChannel channel) throws CloudShopsException {
		this.channel = channel;
		
		ItemsOnsaleGetRequest itemsOnsaleGetRequest = (ItemsOnsaleGetRequest)request;
		com.taobao.api.request.ItemsOnsaleGetRequest tRequest = new com.taobao.api.request.ItemsOnsaleGetRequest();
		
		// Field list for the listing call; desc is requested here so it can serve as a fallback
		// when the per-item detail call fails.
		tRequest.setFields("outer_id,has_invoice,has_warranty,seller_cids,stuff_status,postage_id,input_pids,input_str,pic_url,approve_status,price,num_iid,title,nick,type,cid,pic_url,num," + 
				"props_name,props,desc,list_time,delist_time,created,modified,location,freight_payer");
		tRequest.setPageNo(StringUtils.getLong(itemsOnsaleGetRequest.getPage()));
		tRequest.setPageSize(StringUtils.getLong(itemsOnsaleGetRequest.getPageSize()));
		
		return tRequest;
	} 

	@Override
	public ItemsOnsaleGetResponse parseResponse(TaobaoResponse response) throws CloudShopsException { 
		com.taobao.api.response.ItemsOnsaleGetResponse tResponse = (com.taobao.api.response.ItemsOnsaleGetResponse)response;
		
		ItemsOnsaleGetResponse itemsOnsaleGetResponse = new ItemsOnsaleGetResponse();
		itemsOnsaleGetResponse.setBody(tResponse.getBody());
		
		List<Item> items = new ArrayList<Item>(); 
		// The total count is copied whether or not the call succeeded.
		itemsOnsaleGetResponse.setTotalResults(tResponse.getTotalResults());
		if(tResponse.isSuccess()){
			List<com.taobao.api.domain.Item> tItems = tResponse.getItems(); 
			if(tItems != null && tItems.size() > 0){
				// hasNext is true whenever this page holds at least one item, so a caller paging
				// forward stops at the first empty page.
				itemsOnsaleGetResponse.setHasNext(true);
				for(com.taobao.api.domain.Item tItem : tItems){
					Item item = new Item();
				
					item.setItemId(StringUtils.getString(tItem.getNumIid()));
					item.setCatalogId(tItem.getCid());
					item.setPostageId(tItem.getPostageId());
					// Down time is set only when both the created time and the delist time are
					// present.
					if(tItem.getCreated() != null && !"".equals(tItem.getCreated())){
					
						if(tItem.getDelistTime() != null && !"".equals(tItem.getDelistTime())){
							item.setDownTime(dateFormat.format(tItem.getDelistTime()));
						}
					}
					item.setFreightPayer(tItem.getFreightPayer());
					
					if(tItem.getListTime() != null && !"".equals(tItem.getListTime())){
						item.setUpTime(dateFormat.format(tItem.getListTime()));
					}
					if(tItem.getModified() != null && !"".equals(tItem.getModified())){
						item.setModified(dateFormat.format(tItem.getModified()));
					}
					item.setStoreNum(StringUtils.getInt(tItem.getNum()));
					item.setOuterId(tItem.getOuterId());
					item.setItemImage(tItem.getPicUrl());
					// Every imported item is marked marketable, state 0 and release state 1,
					// whatever its status on Taobao.
					item.setIsMarketable(1);
					item.setState(0);
					item.setReleaseState(1);
					// The single Taobao price fills cost, market price and price alike.
					item.setCost(tItem.getPrice());
					item.setItemImgs(getImgs(tItem.getNumIid()));
					item.setMktprice(tItem.getPrice());
					item.setPrice(tItem.getPrice());
					item.setProps(TaobaoUtils.formatTaobaoProps(tItem));
					item.setItemName(tItem.getTitle());
					
					// The detail call returns null on an unsuccessful response, and then the
					// description from the listing is used instead.
					com.taobao.api.domain.Item onsaleItem = getOnlygoods(tItem.getNumIid());
					if(onsaleItem != null){
						item.setIntro(onsaleItem.getDesc());
					}else{
						item.setIntro(tItem.getDesc());
					}
					
					List<Sku> skus = new ArrayList<Sku>();
					
					// A null result from a failed call and an empty list both lead to the non-spec
					// branch with a default SKU.
					List<com.taobao.api.domain.Sku> tSkus = getTaobaoSkus(tItem.getNumIid());
					if(tSkus != null && tSkus.size() > 0){
						item.setIsSpec(1);
						
						Map<String,String> specIds = new HashMap<String, String>();
						Map<String,String> valueIds = new HashMap<String, String>();
						List<String> skuSpecs = new ArrayList<String>();   
						for(com.taobao.api.domain.Sku tSku : tSkus){
							Sku sku = new Sku();
							sku.setCreated(tSku.getCreated());
							sku.setModified(tSku.getModified());
							sku.setItemId(StringUtils.getString(tSku.getNumIid()));
							sku.setOuterId(tSku.getOuterId());
							sku.setPrice(tSku.getPrice());
							sku.setMktprice(tSku.getPrice());
							sku.setCost(tSku.getPrice());
							// Every SKU takes the item title as its name.
							sku.setSkuName(tItem.getTitle());
							sku.setProperties(tSku.getProperties());
							sku.setStore(StringUtils.getInt(tSku.getQuantity()));
							sku.setSkuId(StringUtils.getString(tSku.getSkuId()));
							// The detail item, which may be null, is passed so the spec can be
							// formatted against the item's property data.
							sku.setSpec(TaobaoUtils.formatProductsSpec(tSku.getProperties(),onsaleItem,this.channel));
							// Status "normal", in any letter case, maps to state 1; any other
							// value, including null, maps to 0.
							if("normal".equalsIgnoreCase(tSku.getStatus())){
								sku.setState(1);
							}else{
								sku.setState(0);
							}
							skus.add(sku);
							
							// The spec string is read back as a JSON array whose objects carry the
							// specId and id keys used by the dedupe below.
							JSONArray specs = new JSONArray(sku.getSpec());
							if(specs != null && specs.length() > 0){
								for(int i =0 ; i < specs.length() ; i++){
									JSONObject skuSpec = specs.getJSONObject(i);
									boolean hasSpecId = false;
									boolean hasId = false;
									
									// specIds and valueIds act as seen-sets across all SKUs of this item.
									// An entry is kept when either its spec id or its value id is
									// new. For SKUs (red,S) then (red,M), the second SKU adds only
									// M; red is skipped because both ids were already seen.
									if(!specIds.containsKey(skuSpec.getString("specId"))){
										specIds.put(skuSpec.getString("specId"), "");
										hasSpecId = true;
									}
									
									if(!valueIds.containsKey(skuSpec.getString("id"))){
										valueIds.put(skuSpec.getString("id"), "");
										hasId = true;
									}
									
									if((hasSpecId || hasId) && skuSpec != null && skuSpec.length() > 0){
										skuSpecs.add(skuSpec.toString());
									}
								}
								
							}
					 
						}
						
						// The keys of specIds are the distinct spec ids seen across all SKUs.
						item.setSpec(TaobaoUtils.toItemSpec(specIds, skuSpecs));						
						item.setSkus(skus);
					
					}else{
						item.setIsSpec(0);
						item.setSkus(TaobaoUtils.getDefaultSku(tItem));
					}	
					items.add(item);
				}
			}else{
				itemsOnsaleGetResponse.setHasNext(false);
			}
			// On success the items list is always set, and it is empty when the page was empty.
			itemsOnsaleGetResponse.setItems(items);
		}else{
			// On failure no items list is set; only the Taobao error fields are copied.
			itemsOnsaleGetResponse.setErrorCode(tResponse.getErrorCode());
			itemsOnsaleGetResponse.setMsg(tResponse.getMsg());
			itemsOnsaleGetResponse.setSubCode(tResponse.getSubCode());
			itemsOnsaleGetResponse.setSubMsg(tResponse.getSubMsg());
		}
		return itemsOnsaleGetResponse;
	}
	
	 
	 
	/**
	 * 根据商品num_iid获取sku详情
	 */
	public List<com.taobao.api.domain.Sku> getTaobaoSkus(Long numIid) throws CloudShopsException {
		List<com.taobao.api.domain.Sku> sku = null;
		try {
			// Builds a fresh client for each call, with no session argument, and asks for the SKUs
			// of a single item id; it returns null when Taobao reports failure.
			TaobaoClient client = new DefaultTaobaoClient("https://gw.api.taobao.com/router/rest",channel.getAccountToken().getAppKey(),channel.getAccountToken().getAppSecret());
			ItemSkusGetRequest req = new ItemSkusGetRequest();
			req.setFields("outer_id,sku_id,num_iid,properties,properties_name,quantity,price,outer_id,created,modified,status");
			req.setNumIids(StringUtils.getString(numIid));
			ItemSkusGetResponse response = client.execute(req);
			if (response.isSuccess()) {
				sku = response.getSkus();
			}
			return sku;
		} catch (Exception e) {
			// Any failure in building or running the call, including a missing channel, is wrapped
			// in CloudShopsException.
			throw new CloudShopsException(e);
		}
	}
	
	
	/**
	 * 获取商品详情
	 */
	public com.taobao.api.domain.Item getOnlygoods(Long goodsid) throws CloudShopsException {
		try {
			// Fetches full detail for one item, including desc and property_alias; an unsuccessful
			// response yields null, while an ApiException is wrapped.
			TaobaoClient client = new DefaultTaobaoClient("https://gw.api.taobao.com/router/rest",channel.getAccountToken().getAppKey(),channel.getAccountToken().getAppSecret());
			ItemGetRequest req = new ItemGetRequest();
			req.setFields("outer_id,has_invoice,has_warranty,seller_cids,stuff_status,postage_id,input_pids,input_str,pic_url,item_img," +
					"approve_status,price,num_iid,title,nick,type,cid,pic_url,num,props_name,props,desc,list_time,delist_time,created,location,freight_payer,property_alias");
			req.setNumIid(goodsid);
			ItemGetResponse response = client.execute(req);
			if (response.isSuccess()) {
				return response.getItem();
			}else{
				return null ; 
			}
		} catch (ApiException e) {
			throw new CloudShopsException(e);
		}
	} 
	
	
	/**
	 * 获取图片
	 */
	private List<ItemImg> getImgs(Long numIid) throws CloudShopsException{
		
		// Unlike the other two helpers, this call passes the channel session along with the
		// request.
		TaobaoClient client = new DefaultTaobaoClient("https://gw.api.taobao.com/router/rest",channel.getAccountToken().getAppKey(),channel.getAccountToken().getAppSecret());
		ItemGetRequest req = new ItemGetRequest();
		req.setFields("num_iid,title,item_img");
		req.setNumIid(numIid);
		ItemGetResponse response;
		List<ItemImg> itemImgs = null;
		List<com.taobao.api.domain.ItemImg> taobaoImgs;
		try {
			response = client.execute(req,channel.getAccountToken().getSession());
			if(response.isSuccess()){
				// A successful response always yields a list, empty when the item has no images;
				// only an unsuccessful one leaves the result null.
				itemImgs = new ArrayList<ItemImg>();
				taobaoImgs = response.getItem().getItemImgs();
				if(taobaoImgs == null || taobaoImgs.isEmpty()){
					return itemImgs;
				}
				
				for (com.taobao.api.domain.ItemImg taobaoImg : taobaoImgs) {
					ItemImg itemImg = new ItemImg();
					
					itemImg.setCreated(taobaoImg.getCreated());
					itemImg.setId(taobaoImg.getId());
					itemImg.setUrl(taobaoImg.getUrl());
					
					itemImgs.add(itemImg);
				} 
			}
		} catch (ApiException e) {
			throw new CloudShopsException(e);
		}
		
		return itemImgs;
		
	}
	
}
