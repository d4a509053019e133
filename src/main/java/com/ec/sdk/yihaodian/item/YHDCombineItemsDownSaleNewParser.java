/*
 * Builds a paged search for combined products with canShow fixed at 1 and canSale fixed at 0, then
 * turns each product on the returned page into an Item with Skus. For every product, parseResponse
 * makes separate per-product price and stock calls. toCloudSku then fetches the combined product's
 * detail and makes one price call for each child. parseRequest stores the channel, and all three
 * remote helpers read their credentials and session from it, so parseRequest must run on the same
 * instance before parseResponse. A page with any products reports hasNext true, and an empty page
 * reports false.
 */
package com.ec.sdk.yihaodian.item;

import com.ec.api.CloudShopsChannel;
import com.ec.api.CloudShopsException;
import com.ec.api.CloudShopsRequest;
import com.ec.api.item.domain.Item;
import com.ec.api.item.domain.Sku;
import com.ec.api.item.request.CloudCombineItemsDownSaleRequest;
import com.ec.api.item.response.CloudCombineItemsDownSaleResponse;
import com.ec.sdk.yihaodian.parser.YihaodianV20Parser;
import com.ec.sdk.yihaodian.utils.YihaodianUtils;
import com.ec.util.StringUtils;
import com.yhd.YhdClient;
import com.yhd.common.Request;
import com.yhd.common.Response;
import com.yhd.object.ErrDetailInfo;
import com.yhd.object.product.ComChildProd;
import com.yhd.object.product.ComProduct;
import com.yhd.object.product.PmPrice;
import com.yhd.object.product.PmStock;
import com.yhd.request.product.CombineProductGetRequest;
import com.yhd.request.product.CombineProductsSearchRequest;
import com.yhd.request.product.ProductsPriceGetRequest;
import com.yhd.request.product.ProductsStockGetRequest;
import com.yhd.response.product.CombineProductGetResponse;
import com.yhd.response.product.CombineProductsSearchResponse;
import com.yhd.response.product.ProductsPriceGetResponse;
import com.yhd.response.product.ProductsStockGetResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 一号店组合商品下架
 *
 */
public class YHDCombineItemsDownSaleNewParser implements YihaodianV20Parser<CloudCombineItemsDownSaleResponse> {

    /**
     * Set by parseRequest and read by toCloudSku, getPmPrice and getPmStock to build each client
     * and pass the session. It stays null until parseRequest has run.
     */
    CloudShopsChannel channel = null;

    /**
     * One formatter instance is shared by parseResponse and toCloudSku to stamp upTime and created
     * with the current time.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    public Request<?> parseRequest(CloudShopsRequest<CloudCombineItemsDownSaleResponse> request, CloudShopsChannel channel) throws CloudShopsException {
        this.channel = channel;

        CloudCombineItemsDownSaleRequest cloudCombineItemsDownSaleRequest = (CloudCombineItemsDownSaleRequest) request;

        CombineProductsSearchRequest req = new CombineProductsSearchRequest();
        // The two filter flags are fixed, so only the page number and the page size depend on the
        // incoming request.
        req.setCanShow(1);
        req.setCanSale(0);
        req.setCurPage(StringUtils.getInt(cloudCombineItemsDownSaleRequest.getPage()));
        req.setPageRows(StringUtils.getInt(cloudCombineItemsDownSaleRequest.getPageSize()));

        return req;
    }

    @Override
    public CloudCombineItemsDownSaleResponse parseResponse(Response response) throws CloudShopsException {
        CombineProductsSearchResponse searchCombineProductsResponse = (CombineProductsSearchResponse) response;

        CloudCombineItemsDownSaleResponse cloudCombineItemsDownSaleResponse = new CloudCombineItemsDownSaleResponse();
        // The total is copied before the error check, so an error response still carries whatever
        // total count the search returned.
        cloudCombineItemsDownSaleResponse.setTotalResults(StringUtils.getLong(searchCombineProductsResponse.getTotalCount()));

        // 如果errorcount不为0,没有返回product
        if (searchCombineProductsResponse.getErrorCount() != 0) {
            // Each error detail overwrites the previous one, so only the last detail's code and
            // message end up on the response.
            List<ErrDetailInfo> errDetailInfos = searchCombineProductsResponse.getErrInfoList().getErrDetailInfo();
            for (ErrDetailInfo errDetailInfo : errDetailInfos) {
                cloudCombineItemsDownSaleResponse.setErrorCode(errDetailInfo.getErrorCode());
                cloudCombineItemsDownSaleResponse.setMsg(errDetailInfo.getErrorDes());
            }
            return cloudCombineItemsDownSaleResponse;
        }

        // A missing product list is handled the same way as an empty one.
        List<ComProduct> comProducts = searchCombineProductsResponse.getComProductList() == null ? null : searchCombineProductsResponse.getComProductList().getComProduct();
        if (comProducts == null || comProducts.size() <= 0) {
            // An empty page is the only case that reports no next page.
            cloudCombineItemsDownSaleResponse.setHasNext(false);
            return cloudCombineItemsDownSaleResponse;
        }

        // hasNext is true for any non-empty page, even a short one, so the caller learns that
        // paging has ended only when it fetches an empty page.
        cloudCombineItemsDownSaleResponse.setHasNext(true);
        List<Item> items = new ArrayList<Item>();
        for (ComProduct comProduct : comProducts) {
            Item item = new Item();
            item.setItemId(StringUtils.getString(comProduct.getProductId()));
            item.setOuterId(comProduct.getOuterId());
            item.setItemName(comProduct.getProductCname());

            // Each product with an id costs two remote calls here plus one detail call in
            // toCloudSku, along with one more per child. For example, 20 products with 3 children
            // each take 20 × (2 + 1 + 3) = 120 calls.
            if (comProduct.getProductId() != null && !"".equals(comProduct.getProductId())) {
                // 调用一号店接口获取单条商品价格
                List<PmPrice> pmPrices = getPmPrice(comProduct.getProductId());
                if (pmPrices != null && pmPrices.size() > 0) {
                    for (PmPrice pmPrice : pmPrices) {
                        // price and mktprice both take the non-member price, and cost takes the
                        // in-price. If several entries come back, the last entry's values remain.
                        item.setPrice(StringUtils.getString(pmPrice.getNonMemberPrice()));
                        item.setMktprice(StringUtils.getString(pmPrice.getNonMemberPrice()));
                        item.setCost(StringUtils.getString(pmPrice.getInPrice()));
                    }
                }

                // 调用一号店接口获取单条商品库存
                List<PmStock> pmStocks = getPmStock(comProduct.getProductId());
                if (pmStocks != null && pmStocks.size() > 0) {
                    for (PmStock pmStock : pmStocks) {
                        // The stock level comes from vs. If several stock entries come back, the
                        // last one wins.
                        item.setStoreNum(pmStock.getVs());
                    }
                }
            }

            // upTime records when this conversion ran, not a time reported by the platform.
            item.setUpTime(dateFormat.format(new Date()));
            item.setCatalogId(comProduct.getCategoryId());
            // These flags are constants rather than values read from the product. In particular,
            // isMarketable is always 0 here.
            item.setState(0);
            item.setReleaseState(1);
            item.setStuffStatus("new");
            item.setFreightPayer("seller");
            item.setIsMarketable(0);
            item.setIsSpec(1);
            item.setSkus(toCloudSku(comProduct));
            items.add(item);
        }

        cloudCombineItemsDownSaleResponse.setItems(items);

        return cloudCombineItemsDownSaleResponse;
    }

    /**
     * Fetches one combined product's detail and maps each non-null child to a Sku. The child id
     * becomes skuId and the parent id becomes itemId. It returns an empty list, never null, on an
     * error count or when there are no children.
     */
    private List<Sku> toCloudSku(ComProduct product) {
        List<Sku> skus = new ArrayList<Sku>();

        // A new client is built for every call from the channel's seller id and app secret. The
        // session token goes with each excute call.
        YhdClient yhdClient = new YhdClient("https://openapi.yhd.com/app/api/rest/router", channel.getAccountToken().getSellerId(), channel.getAccountToken().getAppSecret());
        // 调用一号店接口获取单条组合商品详情
        CombineProductGetRequest combineProductGetRequest = new CombineProductGetRequest();
        combineProductGetRequest.setProductId(product.getProductId());
        CombineProductGetResponse getCombineProductResponse = yhdClient.excute(combineProductGetRequest, channel.getAccountToken().getSession());

        // 如果errorcount不为0,返回空的sku列表
        if (getCombineProductResponse.getErrorCount() != 0) {
            return skus;
        }
        // A missing child list takes the same empty-list path as an error.
        List<ComChildProd> comChildProds = getCombineProductResponse.getComChildProdList() == null ? null : getCombineProductResponse.getComChildProdList().getComChildProd();
        if (comChildProds == null || comChildProds.size() <= 0) {
            return skus;
        }

        for (ComChildProd comChildProd : comChildProds) {
            if (comChildProd != null) {
                Sku sku = new Sku();
                sku.setSkuId(StringUtils.getString(comChildProd.getProductId()));

                // Children get only a price lookup. Their stock is taken from the detail's
                // productNum rather than from a stock call.
                if (comChildProd.getProductId() != null && !"".equals(comChildProd.getProductId())) {
                    // 调用一号店接口获取单条商品价格
                    List<PmPrice> pmPrices = getPmPrice(comChildProd.getProductId());
                    if (pmPrices != null && pmPrices.size() > 0) {
                        for (PmPrice pmPrice : pmPrices) {
                            // The same mapping is used as for the parent item: non-member price
                            // for price and mktprice, in-price for cost, and the last entry wins.
                            sku.setPrice(StringUtils.getString(pmPrice.getNonMemberPrice()));
                            sku.setMktprice(StringUtils.getString(pmPrice.getNonMemberPrice()));
                            sku.setCost(StringUtils.getString(pmPrice.getInPrice()));
                        }
                    }
                }

                sku.setStore(comChildProd.getProductNum());
                sku.setSkuName(comChildProd.getProductCname());
                sku.setCreated(dateFormat.format(new Date()));
                sku.setItemId(StringUtils.getString(product.getProductId()));
                sku.setOuterId(comChildProd.getOuterId());
                sku.setSpec(YihaodianUtils.getYihaodianSpec());
                sku.setState(0);
                skus.add(sku);
            }
        }

        return skus;
    }

    // 调用一号店接口获取单条商品价格
    private List<PmPrice> getPmPrice(Long productId) {
        YhdClient yhdClient = new YhdClient("https://openapi.yhd.com/app/api/rest/router", channel.getAccountToken().getSellerId(), channel.getAccountToken().getAppSecret());
        ProductsPriceGetRequest productsPriceGetRequest = new ProductsPriceGetRequest();
        productsPriceGetRequest.setProductIdList(String.valueOf(productId));
        ProductsPriceGetResponse productsPriceGetResponse = yhdClient.excute(productsPriceGetRequest, channel.getAccountToken().getSession());
        if (productsPriceGetResponse.getErrorCount() == 0 && productsPriceGetResponse.getPmPriceList() != null) {
            return productsPriceGetResponse.getPmPriceList().getPmPrice();
        }
        return null;
    }

    // 调用一号店接口获取单条商品库存
    private List<PmStock> getPmStock(Long productId) {
        YhdClient yhdClient = new YhdClient("https://openapi.yhd.com/app/api/rest/router", channel.getAccountToken().getSellerId(), channel.getAccountToken().getAppSecret());
        ProductsStockGetRequest productsStockGetRequest = new ProductsStockGetRequest();
        productsStockGetRequest.setProductIdList(String.valueOf(productId));
        ProductsStockGetResponse productsStockGetResponse = yhdClient.excute(productsStockGetRequest, channel.getAccountToken().getSession());
        if (productsStockGetResponse.getErrorCount() == 0 && productsStockGetResponse.getPmStockList() != null) {
            return productsStockGetResponse.getPmStockList().getPmStock();
        }
        return null;
    }

}
