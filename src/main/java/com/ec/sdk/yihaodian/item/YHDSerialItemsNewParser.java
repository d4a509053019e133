/*
 * Turns a paged serial-product query into a platform search request and maps the search result
 * into cloud items, each carrying SKUs built from that product's children. parseRequest must run
 * first on the same instance: it stores the channel and the page size. The channel's account token
 * supplies the seller id, app secret and session for the extra YhdClient calls. The page size
 * decides hasNext. For each returned product, parseResponse fetches prices and stocks in batch
 * through getPmPrice and getPmStock, then builds SKUs through toCloudSku, which fetches the child
 * list and the children's prices and stocks the same way.
 */
package com.ec.sdk.yihaodian.item;

import com.ec.api.CloudShopsChannel;
import com.ec.api.CloudShopsException;
import com.ec.api.CloudShopsRequest;
import com.ec.api.item.domain.Item;
import com.ec.api.item.domain.Sku;
import com.ec.api.item.request.CloudSerialItemsGetRequest;
import com.ec.api.item.response.CloudSerialItemsGetResponse;
import com.ec.sdk.yihaodian.parser.YihaodianV20Parser;
import com.ec.sdk.yihaodian.utils.YihaodianUtils;
import com.ec.util.StringUtils;
import com.yhd.YhdClient;
import com.yhd.common.Request;
import com.yhd.common.Response;
import com.yhd.object.ErrDetailInfo;
import com.yhd.object.product.PmPrice;
import com.yhd.object.product.PmStock;
import com.yhd.object.product.SerialChildProd;
import com.yhd.object.product.SerialProduct;
import com.yhd.request.product.ProductsPriceGetRequest;
import com.yhd.request.product.ProductsStockGetRequest;
import com.yhd.request.product.SerialProductGetRequest;
import com.yhd.request.product.SerialProductsSearchRequest;
import com.yhd.response.product.ProductsPriceGetResponse;
import com.yhd.response.product.ProductsStockGetResponse;
import com.yhd.response.product.SerialProductGetResponse;
import com.yhd.response.product.SerialProductsSearchResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//系列商品查询Parser
public class YHDSerialItemsNewParser implements YihaodianV20Parser<CloudSerialItemsGetResponse> {
	//request中的属性
	CloudShopsChannel channel = null;
	/**
	 * Formats the current time at parse, not a platform value, into item upTime and SKU created;
	 * one instance serves every call on this parser.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/**
	 * Kept from parseRequest so parseResponse can compare the number of returned items with the
	 * requested page size.
	 */
	Long pageSize = null;
	@Override
	public Request<?> parseRequest(CloudShopsRequest<CloudSerialItemsGetResponse> request,
			CloudShopsChannel channel) throws CloudShopsException {
		// Stored for the follow-up price, stock and child queries, which each build their own
		// client from this channel's account token.
		this.channel = channel;
		CloudSerialItemsGetRequest cloudSerialItemsGetRequest = (CloudSerialItemsGetRequest) request;
		SerialProductsSearchRequest req = new SerialProductsSearchRequest();
		// Page number and row count go through StringUtils.getInt to fit the platform request's
		// int fields.
		req.setCurPage(StringUtils.getInt(cloudSerialItemsGetRequest.getPage()));
		pageSize = cloudSerialItemsGetRequest.getPageSize();
		req.setPageRows(StringUtils.getInt(cloudSerialItemsGetRequest.getPageSize()));
		return req;
	}

	@Override
	public CloudSerialItemsGetResponse parseResponse(Response response) throws CloudShopsException {
		SerialProductsSearchResponse serialProductsSearchResponse = (SerialProductsSearchResponse)response;
		
		CloudSerialItemsGetResponse cloudSerialItemsGetResponse = new CloudSerialItemsGetResponse();
		// The total count is copied before the error check, so it is set on error responses too.
		cloudSerialItemsGetResponse.setTotalResults(StringUtils.getLong(serialProductsSearchResponse.getTotalCount()));
		//有错误
		if (serialProductsSearchResponse
				.getErrorCount() != 0) {
			// Each detail overwrites the code and message, so only the last error in the list
			// stays on the response.
			List<ErrDetailInfo> errDetailInfos = serialProductsSearchResponse.getErrInfoList().getErrDetailInfo();
			for (ErrDetailInfo errDetailInfo : errDetailInfos) {
				cloudSerialItemsGetResponse.setErrorCode(errDetailInfo.getErrorCode());
				cloudSerialItemsGetResponse.setMsg(errDetailInfo.getErrorDes());
			}
		}else{//没有错误
			// A missing list wrapper is treated like an empty list; in both cases no items are set
			// and hasNext stays unset.
			List<SerialProduct> serialProductList = serialProductsSearchResponse.getSerialProductList() == null ? null : serialProductsSearchResponse.getSerialProductList().getSerialProduct();
			if(serialProductList!=null&&serialProductList.size()>0){
				List<Item> items = new ArrayList<Item>();
				for(SerialProduct serialProduct:serialProductList){
					
					//批量取价格、库存
					StringBuffer sb = new StringBuffer();
        			String productIds = null;
					// Joins the ids of every product on the page, not just the current one,
					// skipping null products and null ids; this whole batch is rebuilt and fetched
					// again on each pass of the outer loop.
					for(SerialProduct product:serialProductList){
						if(product!=null&&product.getProductId()!=null&&!"".equals(product.getProductId())&&!"null".equals(product.getProductId())){
							sb.append(product.getProductId()).append(",");
						}
					}
					// Drops the trailing comma, e.g. ids 101 and 102 give "101,102"; if no id
					// qualified, productIds stays null and is still passed to both lookups.
					if(sb!=null&&sb.length()>0&&sb.toString().endsWith(",")){
						productIds = sb.substring(0, sb.toString().length() - 1);
					}
        			Map<Long, Double> pmPricesMap = getPmPrice(productIds);
        			Map<Long, Integer> pmStocksMap = getPmStock(productIds);
        			
					Item item = new Item();
					item.setItemId(StringUtils.getString(serialProduct.getProductId()));
					item.setItemName(serialProduct.getProductCname());
					Double price = null;
					Integer store = null;
					if(serialProduct.getProductId()!=null&&!"".equals(serialProduct.getProductId())){
						if (pmPricesMap != null && pmPricesMap.size() > 0) {
							// Lookups are keyed by product id; the one non-member price fills
							// price, market price and cost, and a product missing from the price
							// map keeps all three unset.
							if (pmPricesMap.get(serialProduct.getProductId()) != null) {
								price = pmPricesMap.get(serialProduct.getProductId());
								item.setPrice(StringUtils.getString(price));
								item.setMktprice(StringUtils.getString(price));
								item.setCost(StringUtils.getString(price));
							}
						}
						if (pmStocksMap != null && pmStocksMap.size() > 0) {
							// Stock comes from the vs value gathered by getPmStock; a product
							// absent from the stock map keeps storeNum unset.
							if (pmStocksMap.get(serialProduct.getProductId()) != null) {
								store = pmStocksMap.get(serialProduct.getProductId());
								item.setStoreNum(store);
							}
						}
					}
					item.setUpTime(dateFormat.format(new Date()));
					
					// The remaining fields are constants applied to every item, whatever the
					// platform returned.
					item.setCatalogId(serialProduct.getCategoryId());
					item.setState(0);
					item.setReleaseState(1);
					item.setStuffStatus("new");
					item.setFreightPayer("seller");
					item.setIsMarketable(1);
					item.setIsSpec(1);
					if(serialProduct.getProductId()!=null&&!"".equals(serialProduct.getProductId())){
						// Each product triggers its own detail call in toCloudSku, which fetches
						// its children as SKUs.
						item.setSkus(toCloudSku(serialProduct.getProductId()));
					}
					items.add(item);
				}
				cloudSerialItemsGetResponse.setItems(items);
				// hasNext is judged from how full the page is: with pageSize 20, a page of 20
				// items gives true and a page of 15 gives false.
				if(items.size()>=pageSize){
					cloudSerialItemsGetResponse.setHasNext(true);
				}else{
					cloudSerialItemsGetResponse.setHasNext(false);
				}
			}
		}
		return cloudSerialItemsGetResponse;
	}
	/**
	 * Fetches the serial product's children by product id and turns each non-null child into a SKU
	 * tied back to that product id. Price and store are filled from batch lookups over all the
	 * children's ids. Returns an empty list when the product has no children.
	 */
	private List<Sku> toCloudSku(Long productId){
		List<Sku> skus = new ArrayList<Sku>();
		YhdClient yhdClient = new YhdClient("https://openapi.yhd.com/app/api/rest/router",channel.getAccountToken().getSellerId(), channel.getAccountToken().getAppSecret());
		SerialProductGetRequest serialProductGetRequest = new SerialProductGetRequest();
		serialProductGetRequest.setProductId(productId);
		SerialProductGetResponse getSerialProductResponse = yhdClient.excute( serialProductGetRequest, channel.getAccountToken().getSession());
		List<SerialChildProd> serialChildProdList = getSerialProductResponse.getSerialChildProdList() == null ? null : getSerialProductResponse.getSerialChildProdList().getSerialChildProd();
		if(serialChildProdList!=null&&serialChildProdList.size()>0){
			//批量取价格、库存
			StringBuffer sb = new StringBuffer();
			String productIds = null;
			// Same id join as in parseResponse, here over the child products only.
			for(SerialChildProd serialChildProd:serialChildProdList){
				if(serialChildProd!=null&&serialChildProd.getProductId()!=null&&!"".equals(serialChildProd.getProductId())&&!"null".equals(serialChildProd.getProductId())){
					sb.append(serialChildProd.getProductId()).append(",");
				}
			}
			if(sb!=null&&sb.length()>0&&sb.toString().endsWith(",")){
				productIds = sb.substring(0, sb.toString().length() - 1);
			}
			Map<Long, Double> pmPricesMap = getPmPrice(productIds);
			Map<Long, Integer> pmStocksMap = getPmStock(productIds);
			
			
			for(SerialChildProd serialChildProd:serialChildProdList){
				if(serialChildProd!=null){
					Sku sku = new Sku();
					sku.setSkuId(StringUtils.getString(serialChildProd.getProductId()));
					Double price = null;
					Integer store = null;
					if(serialChildProd.getProductId()!=null&&!"".equals(serialChildProd.getProductId())){
						if (pmPricesMap != null && pmPricesMap.size() > 0) {
							// As for items, the non-member price fills price, market price and
							// cost, and a child absent from a map keeps those fields unset.
							if (pmPricesMap.get(serialChildProd.getProductId()) != null) {
								price = pmPricesMap.get(serialChildProd.getProductId());
								sku.setPrice(StringUtils.getString(price));
								sku.setMktprice(StringUtils.getString(price));
								sku.setCost(StringUtils.getString(price));
							}
						}
						if (pmStocksMap != null && pmStocksMap.size() > 0) {
							if (pmStocksMap.get(serialChildProd.getProductId()) != null) {
								store = pmStocksMap.get(serialChildProd.getProductId());
								sku.setStore(store);
							}
						}
					}
					sku.setSkuName(serialChildProd.getProductCname());
					sku.setCreated(dateFormat.format(new Date()));
					
					// The item id on each SKU is the parent productId passed in; the child's own
					// id goes into skuId.
					sku.setItemId(StringUtils.getString(productId));
					sku.setOuterId(serialChildProd.getOuterId());
					// The spec comes from YihaodianUtils, not from the child product.
					sku.setSpec(YihaodianUtils.getYihaodianSpec());
					sku.setState(0);
					skus.add(sku);
				}
			}
		}
		return skus;
	}
	//取商品价格
	private Map<Long, Double> getPmPrice(String productIdList){
		Map<Long, Double> map = new HashMap<Long, Double>();
		YhdClient yhdClient = new YhdClient("https://openapi.yhd.com/app/api/rest/router",channel.getAccountToken().getSellerId(), channel.getAccountToken().getAppSecret());
		ProductsPriceGetRequest productsPriceGetRequest = new ProductsPriceGetRequest();
		productsPriceGetRequest.setProductIdList(productIdList);
		ProductsPriceGetResponse productsPriceGetResponse = yhdClient.excute(productsPriceGetRequest, channel.getAccountToken().getSession());
		if(productsPriceGetResponse.getErrorCount()==0&&productsPriceGetResponse.getPmPriceList()!=null){
			List<PmPrice> pmPrices = productsPriceGetResponse.getPmPriceList().getPmPrice();
			if(pmPrices!=null&&pmPrices.size()>0){
				for(PmPrice pmPrice:pmPrices){
					// If a product id appears twice in the result, the last price seen is kept.
					map.put(pmPrice.getProductId(), pmPrice.getNonMemberPrice());
				}
				return map;
			}
		}
		return map;
	}
	//取商品库存
	private Map<Long, Integer> getPmStock(String productIds){
		Map<Long, Integer> map = new HashMap<Long, Integer>();
		YhdClient yhdClient = new YhdClient("https://openapi.yhd.com/app/api/rest/router",channel.getAccountToken().getSellerId(), channel.getAccountToken().getAppSecret());
		ProductsStockGetRequest productsStockGetRequest = new ProductsStockGetRequest();
		productsStockGetRequest.setProductIdList(productIds);
		ProductsStockGetResponse productsStockGetResponse = yhdClient.excute(productsStockGetRequest, channel.getAccountToken().getSession());
		if(productsStockGetResponse.getErrorCount()==0&&productsStockGetResponse.getPmStockList()!=null){
			List<PmStock> pmStocks = productsStockGetResponse.getPmStockList().getPmStock();
			if(pmStocks!=null&&pmStocks.size()>0){
				for(PmStock pmStock:pmStocks){
					map.put(pmStock.getProductId(), pmStock.getVs());
				}
				return map;
			}
		}
		return map;
	}
}
