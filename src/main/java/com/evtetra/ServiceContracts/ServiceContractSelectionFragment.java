/*
 * Lists the service contracts offered for one product: onViewCreated reads parallel string lists
 * from the fragment arguments, populateList turns them into Product2 rows for a ProductAdapter,
 * and a row's callback navigates to the product detail screen with the Bundle the adapter
 * supplies. The list and adapter exist only between view creation and onDestroyView, which clears
 * the list and disposes the adapter.
 */
package com.evtetra.ServiceContracts;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import app.Layouts;

import com.bumptech.glide.Glide;

import app.contracts.Product2;
import app.contracts.ProductAdapter;
import app.injection.contracts.ServiceContractSelectionSubcomponent;
import app.fragment.BaseScreenFragment;
import app.nav.FragmentNavigator;
import app.nav.NavigationHelper;

import com.evtetra.common.di.SubcomponentBuilderProvider;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.util.ArrayList;
import java.util.List;

public class ServiceContractSelectionFragment extends BaseScreenFragment {

    private List<Product2> contracts = null;
    private ProductAdapter adapter = null;

    private String productNumber = null;
    private String productShortDesc = null;
    private String shoppingCategory = null;

    @Override
    public int getLayoutId() {
        return Layouts.service_contract_selection;
    }

    @Override
    public void injectDependencies(SubcomponentBuilderProvider builderProvider){
        ((ServiceContractSelectionSubcomponent.ServiceContractSelectionSubcomponentBuilder) builderProvider.getSubcomponentBuilder(ServiceContractSelectionSubcomponent.ServiceContractSelectionSubcomponentBuilder.class)).build().inject(this);
    }

    /**
     * The numbers, titles and prices lists are parallel: entry i of each forms one row, so titles
     * and prices must hold at least as many entries as numbers or get(i) throws. Example: numbers
     * [A, B], titles [T1, T2], prices [P1, P2] give two rows, A/T1/P1 and B/T2/P2.
     */
    private void populateList(Bundle args, ListView listView) {
        contracts = new ArrayList<Product2>();

        productNumber = args.getString("PRODUCT_NBR");
        productShortDesc = args.getString("PRODUCTSHORTDESC");
        ArrayList<String> serviceContractProdNbr = args.getStringArrayList("SERVICECONTRACTNUMBERS");
        ArrayList<String> serviceContractTitles = args.getStringArrayList("SERVICECONTRACTTITLES");
        ArrayList<String> serviceContractPrices = args.getStringArrayList("SERVICECONTRACTPRICES");
        shoppingCategory = args.getString("SHOPPING_CATEGORY");

        // Missing contract numbers mean no rows; titles and prices are then never read, and the
        // adapter is still created over the empty list.
        if(serviceContractProdNbr == null) {
            serviceContractProdNbr = new ArrayList<String>(0);
        }

        int i=0;
        for (String prodNbr : serviceContractProdNbr) {
            Product2 p = new Product2();
            p.productNumber = serviceContractProdNbr.get(i);
            // The title is stored in the product's brand field.
            p.brand = serviceContractTitles.get(i);
            p.price = serviceContractPrices.get(i);
            contracts.add(p);
            i++;
        }


        // Besides the rows, the adapter receives the device's number, short description and
        // category, plus a Glide request manager tied to this fragment's lifecycle.
        adapter = new ProductAdapter(
                getActivity(),
                0,
                contracts,
                productNumber,
                productShortDesc,
                shoppingCategory,
                Glide.with(this),
                bundle -> openProductDetail(bundle));

        listView.setAdapter(adapter);


    }


    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        Bundle args = getArguments();

        // Without arguments nothing is populated, so contracts and adapter stay null until
        // onDestroyView.
        if (args != null) {

            ListView listView = (ListView) v.findViewById(android.R.id.list);
            populateList(args, listView);

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if ( ReferenceCheckerHelper.isNotNull(contracts) ) {
            contracts.clear();
            contracts = null;
        }
        // adapter is only set in populateList, so it is null if arguments were absent when
        // the view was created.
        if (adapter != null) {
            adapter.dispose();
        }
        adapter = null;
    }

    private void openProductDetail(Bundle args) {
        // Perform transaction
        NavigationHelper.navigateTo(this, FragmentNavigator.FragmentDestination.PRODUCT_DETAIL_FRAGMENT.getContainerId(), args, null);
    }
}
